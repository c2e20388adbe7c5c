// Stand-in for an unidentified video-player library's player options, kept under the obfuscated name AnimVideoView uses (no real name known; not served).
package i.a.a.a.a;

/** The caller sets no option; the player's defaults apply. */
public class b {
}
