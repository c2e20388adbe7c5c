// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served by any registry: a set of danmaku to draw; the project's
// drawer/DanmakuDrawer names it only as a type.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
}
