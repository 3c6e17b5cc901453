package unnamed

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/**
 * androidx.core's FontRequest(authority, package, query, certificates) under AppComposeUtilsKt's name; the code's
 * two trailing nulls have no counterpart.
 */
class EmojiFontRequest(authority: String, packageName: String, query: String, certificates: List<List<ByteArray>>, unused1: Any?, unused2: Any?) {
    @JvmField val request = FontRequest(authority, packageName, query, certificates)
}

/** emoji2's FontRequestEmojiCompatConfig for that request. */
class EmojiConfig(context: Context, request: EmojiFontRequest) : FontRequestEmojiCompatConfig(context, request.request)

/** The config DefaultEmojiCompatConfig.create returns, under AppComposeUtilsKt's name. */
class EmojiConfigHolder(@JvmField val config: EmojiConfig)
