/*
 * Plain holder pairing a subject string with a body string, both mutable.
 */
package com.torreno.pokey.data.requests

class SupportMessageBody(var subject: String, var body: String)
