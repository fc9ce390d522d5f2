/*
 * Implemented by types that can present themselves as a JSONObject.
 */
package com.privatia.backgroundlocation.service.core;

import org.json.JSONObject;

interface JsonObjectType {
    JSONObject getJson();
}
