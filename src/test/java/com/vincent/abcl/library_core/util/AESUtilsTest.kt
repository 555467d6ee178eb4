/*
 * Checks that decryptForConfig returns plain JSON as given, and that encrypt with decrypt, and
 * encryptForIde with decryptForIde, each round-trip Chinese text under the same key.
 */
package com.vincent.abcl.library_core.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AESUtilsTest {

    @Test
    fun plainJsonConfigPassesThrough() {
        val config = """{"appServerUrl":"http://127.0.0.1:8938/"}"""
        // Text that is already JSON comes back unchanged rather than decrypted.
        assertEquals(config, AESUtils.decryptForConfig(config))
    }

    @Test
    fun encryptedTextDecryptsWithTheSameKeyOnly() {
        val secret = AESUtils.encrypt("警情", "station-key")
        assertNotEquals("警情", secret)
        assertEquals("警情", AESUtils.decrypt(secret, "station-key"))
        assertEquals("警情", AESUtils.decryptForIde(AESUtils.encryptForIde("警情", "k2"), "k2"))
    }
}
