// Stand-in for HiPraiseAnimation (org.limlee.hipraiseanimationlib, a source-only library): told when a praise has been drawn to its end.
package org.limlee.hipraiseanimationlib;

public interface OnDrawCallback {
    void onFinish();
}
