/*
 * Robolectric tests of the VAST player. The first test parses the shared sample document, checks
 * that it is valid, and builds the video for a host activity. It then points that video at a small
 * cached file and starts AdstirVastActivity with it. The other two tests read a media file's size
 * attribute and expand the timestamp macro under a Persian default locale. Each test reuses the
 * sample XML and alters it only by string replacement.
 */
package com.jalreza.vast_player

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.util.Locale

/** A VAST document is parsed, its video chosen, and AdstirVastActivity shows it (the media URL is a placeholder). */
@RunWith(RobolectricTestRunner::class)
class VastPlayerTest {
    /**
     * One inline ad with a single 15 s linear creative, skippable after 5 s, and one progressive
     * MP4 file. Every tracking and error URL targets the loopback address.
     */
    private val xml = """
        <VAST version="3.0">
          <Ad id="ad1">
            <InLine>
              <AdSystem>Sample</AdSystem>
              <AdTitle>Placeholder video ad</AdTitle>
              <Error><![CDATA[http://127.0.0.1:9/error?code=[ERRORCODE]]]></Error>
              <Impression><![CDATA[http://127.0.0.1:9/impression]]></Impression>
              <Creatives>
                <Creative id="c1" sequence="1">
                  <Linear skipoffset="00:00:05">
                    <Duration>00:00:15</Duration>
                    <TrackingEvents>
                      <Tracking event="start"><![CDATA[http://127.0.0.1:9/start]]></Tracking>
                      <Tracking event="complete"><![CDATA[http://127.0.0.1:9/complete]]></Tracking>
                    </TrackingEvents>
                    <VideoClicks>
                      <ClickThrough><![CDATA[https://example.com/]]></ClickThrough>
                    </VideoClicks>
                    <MediaFiles>
                      <MediaFile delivery="progressive" type="video/mp4" width="640" height="360"><![CDATA[http://127.0.0.1:9/placeholder.mp4]]></MediaFile>
                    </MediaFiles>
                  </Linear>
                </Creative>
              </Creatives>
            </InLine>
          </Ad>
        </VAST>
    """.trimIndent()

    @Test
    fun vastDocumentIsParsedAndShownByAdstirVastActivity() {
        val vast = AdstirVastDeserializer().deserializeVast(xml)!!
        assertEquals(VASTErrorCode.NO_ERROR, vast.getVASTErrorCode())
        assertTrue(vast.isValidVast())
        assertEquals("Placeholder video ad", vast.getAd()[0].getInLine()!!.getAdTitle().getContent())

        val host = Robolectric.setupActivity(Activity::class.java)
        // The !! fails the test if no video is built from the media files.
        val video = vast.getAdstirVastVideo(host)!!
        // The placeholder "downloaded" video, as AdstirVastAd.cacheCompleted records it; the shadow player plays 15 s.
        val cached = File(host.cacheDir, "placeholder.mp4").apply { writeBytes(ByteArray(16)) }
        video.setMediaFileCachePath(cached.absolutePath)
        // Every source the shadow player opens reports 15000 ms with no preparation delay,
        // matching the 00:00:15 duration.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(15000, 0) }

        val intent = Intent(host, AdstirVastActivity::class.java)
            .putExtra("ADSTIR_VAST_VIDEO", video)
            .putExtra("THIS_CLASS_ID", "test")
            .putExtra("THIS_AD_TYPE", AdstirVastAd.AdType.REWARD)
        // setup() drives create, start and resume. The activity must still be running afterwards,
        // so none of these extras made it finish.
        val player = Robolectric.buildActivity(AdstirVastActivity::class.java, intent).setup().get()
        assertFalse(player.isFinishing)
    }

    @Test
    fun mediaFileSizeIsReadFromItsAttribute() {
        // The replace puts fileSize="1048576" on the only MediaFile element.
        val vast = AdstirVastDeserializer().deserializeVast(xml.replace("width=\"640\"", "fileSize=\"1048576\" width=\"640\""))!!
        val mediaFile = vast.getAd()[0].getInLine()!!.getCreatives().getCreatives()[0].getLinear()!!.getMediaFiles().getMediaFile()[0]
        assertEquals(1048576, mediaFile.getFileSize())
    }

    @Test
    fun timestampMacroKeepsAsciiDigitsUnderAPersianLocale() {
        val saved = Locale.getDefault()
        // Persian's default digits are not ASCII, so the regex matches only if the macro formats
        // its digits independently of the locale.
        Locale.setDefault(Locale.forLanguageTag("fa"))
        try {
            val url = AdstirVastAdMacroConverter.ConvertVideoMacro("https://example.com/start?ts=[TIMESTAMP]")
            // \d matches ASCII digits only
            assertTrue(url, Regex("https://example.com/start\\?ts=\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[+-]\\d{4}").matches(url))
        } finally {
            // Restored in finally so a failure cannot leave Persian as the default for later tests
            // in the JVM.
            Locale.setDefault(saved)
        }
    }
}
