/*
 * Groups the four strings of one link entry, and none of them is nullable.
 */
package com.torreno.pokey.data.requests.redeem

class LinkBody(var href: String, var rel: String, var type: String, var title: String)
