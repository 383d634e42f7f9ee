/*
 * Publishes two launcher shortcuts. A fixed "ranking" shortcut opening a deep link is pushed at
 * once. A "continueReading" shortcut follows the repository's last-read comic: on an IO coroutine,
 * each emission from the repository flow either pushes the shortcut with a book-title deep link or
 * removes it.
 */
package com.lorvibex.initializer

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.lorvibex.LorviBexApplication
import com.lorvibex.R
import com.lorvibex.domain.repository.FreemiumReadComicsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ShortcutInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val freemiumReadComicsRepository: FreemiumReadComicsRepository
) : AppInitializer {

    /**
     * The IO dispatcher keeps the repository collection and the shortcut calls off the main
     * thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    override fun init(application: LorviBexApplication) {
        // ランキング
        ShortcutManagerCompat.pushDynamicShortcut(
            context,
            ShortcutInfoCompat.Builder(context, "ranking")
                .setShortLabel(context.getString(R.string.label_ranking))
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.drawable.ic_launcher_ranking
                    )
                )
                .setIntent(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("lorvibex://ranking/")
                    )
                )
                .build()
        )

        // 続けて読む
        scope.launch {
            // Each emission rebuilds the shortcut under the same "continueReading" id, so a later
            // push replaces the earlier entry and the launcher follows the latest value.
            freemiumReadComicsRepository.findLastReadComic().collect { readComic ->
                val shortcutUrl = "lorvibex://freemium.manga-bang.com/book_titles/$readComic"
                val shortcut = ShortcutInfoCompat.Builder(context, "continueReading")
                    .setShortLabel(context.getString(R.string.label_continuing_reading))
                    .setIcon(
                        IconCompat.createWithResource(
                            context,
                            R.drawable.ic_launcher_read
                        )
                    )
                    .setIntent(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(shortcutUrl)
                        )
                    )
                    .build()
                // A null or empty value means there is no comic to resume. The shortcut is removed
                // rather than pushed with a URL ending in "null" or in a bare path, so the
                // shortcut built above goes unused.
                if (readComic.isNullOrEmpty()) {
                    ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("continueReading"))
                } else {
                    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
                }
            }
        }
    }
}
