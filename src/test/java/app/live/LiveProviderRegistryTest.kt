/*
 * Checks the registry's default provider type, and that setProvider installs the very object
 * given; the replacement stays installed afterwards.
 */
package app.live

import app.live.impl.LiveProviderImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveProviderRegistryTest {
    @Test
    fun defaultUntilReplaced() {
        assertTrue(LiveProviderRegistry.provider is LiveProviderImpl)
        val replacement = NoOpLiveProvider()
        LiveProviderRegistry.setProvider(replacement)
        assertSame(replacement, LiveProviderRegistry.provider)
    }
}
