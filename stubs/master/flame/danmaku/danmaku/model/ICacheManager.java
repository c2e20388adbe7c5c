// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served by any registry: the cache of drawn danmaku bitmaps a renderer may be given; the project's
// drawer/DanmakuDrawer names it only as a type.
package master.flame.danmaku.danmaku.model;

public interface ICacheManager {
}
