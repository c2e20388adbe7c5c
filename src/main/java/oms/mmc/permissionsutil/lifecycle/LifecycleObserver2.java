package oms.mmc.permissionsutil.lifecycle;

/**
 * 表示一个生命周期管理的Observer
 */
public interface LifecycleObserver2 {
}
