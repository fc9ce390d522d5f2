/*
 * Wraps a list of LinkBody entries as a single object.
 */
package com.torreno.pokey.data.requests.redeem

class LinkObjectBody(var links: List<LinkBody>)
