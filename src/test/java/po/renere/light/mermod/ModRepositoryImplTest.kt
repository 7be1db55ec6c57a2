/*
 * Robolectric checks of ModRepositoryImpl's favourite toggle and downloaded flags against the
 * app's bundled mod data.
 */
package po.renere.light.mermod

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import po.renere.light.mermod.repository.ModRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class ModRepositoryImplTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own repository.
     */
    private val repository = ModRepositoryImpl(RuntimeEnvironment.getApplication())

    @Test
    fun favouriteSavedOnceIsListedAndSavedAgainIsCleared() {
        // Saving id 1 twice toggles it: the first call stars Green Mermaid, the second entry with
        // ids from 0, and the second call clears it and empties the favourites.
        repository.saveFavoriteModes(1)
        assertTrue(repository.isLikedById(1))
        assertEquals(listOf("Green Mermaid"), repository.getModsFavoritesList().map { it.header })
        repository.saveFavoriteModes(1)
        assertFalse(repository.isLikedById(1))
        assertEquals(emptyList<ModElementData>(), repository.getModsFavoritesList())
    }

    @Test
    fun downloadedFlagIsSetForItsIdAloneAndMarksNoFavourite() {
        // Downloaded state is apart from favourites: flagging id 2 leaves id 0 unflagged and id 2
        // unliked.
        repository.saveDownloaded(2)
        assertTrue(repository.getModsDownloadedById(2))
        assertFalse(repository.getModsDownloadedById(0))
        assertFalse(repository.isLikedById(2))
    }
}
