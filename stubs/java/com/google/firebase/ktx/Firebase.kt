// Stand-in for the Kotlin entry point of Firebase (com.google.firebase:firebase-common-ktx), which no
// registry here serves; the extensions hang off it.
package com.google.firebase.ktx

object Firebase
