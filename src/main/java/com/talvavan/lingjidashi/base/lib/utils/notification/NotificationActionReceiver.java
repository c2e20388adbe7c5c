/*
 * Listens for the in-app ACTION_OPERATION broadcast that notification PendingIntents send, and
 * routes each broadcast to registered handlers by its NotificationOperation extra. start builds
 * the dispatcher with a built-in CANCEL handler and then registers the BroadcastReceiver.
 * addHandler needs start to have run first, because it adds to that dispatcher. The cancel handler
 * removes a notification through NotificationCenter when its id is in the registry, and otherwise
 * only cancels it.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationOperation;
import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationRemoveType;

import java.util.ArrayList;

/**
 * 通知点击 Receiver
 */

public class NotificationActionReceiver {
    private Context context;

    NotificationActionReceiver(Context context) {
        this.context = context;
    }

    private OperationDispatcher dispatcher;

    /**
     * @see NotificationConstants.ActionConstants#ACTION_OPERATION
     * @see com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationOperation
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(NotificationConstants.ActionConstants.ACTION_OPERATION);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing operation extra yields null, which the built-in cancel handler does
                // not claim.
                if (intent == null) return;
                final NotificationOperation operation = (NotificationOperation) intent.getSerializableExtra(NotificationConstants.ExtraConstants.EXTRA_OPERATION_TYPE);
                dispatcher.dispatch(operation, intent);
            }
        };
        // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED, which keeps
        // other apps' broadcasts out; older versions take no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 监听传入的Intent 进行对应的处理
     */
    public void start() {
        dispatcher = new OperationDispatcher();
        // The cancel handler is added first, so it runs before any later handler for the same
        // operation.
        dispatcher.add(new CancelActionHandler());
        registerReceiver();
    }

    /**
     * 添加处理器
     */
    public void addHandler(NotificationActionHandler handler) {
        dispatcher.add(handler);
    }

    private class CancelActionHandler implements NotificationActionHandler {

        @Override
        public void handleIntent(Intent intent) {
            // A missing id reads as 0. A tracked id goes through NotificationCenter.remove with
            // the close-icon reason. An untracked non-zero id is only cancelled quietly, and an
            // untracked 0 is ignored.
            final int id = intent.getIntExtra(NotificationConstants.ExtraConstants.EXTRA_NOTIFICATION_ID, 0);
            // 如果在缓存中
            if (NotificationCenter.getInstance().getRegistry().contains(id)) {
                NotificationCenter.getInstance().remove(id, NotificationRemoveType.CLICK_CLOSE_ICON);
            } else if (id != 0) {
                //仅仅是取消
                NotificationCenter.getInstance().cancelQuietly(id);
            }
        }

        @Override
        public boolean canHandle(NotificationOperation operation) {
            return NotificationOperation.CANCEL == operation;
        }
    }

    private class OperationDispatcher {
        private ArrayList<NotificationActionHandler> handlers;

        public OperationDispatcher() {
            handlers = new ArrayList<>();
        }

        public void dispatch(NotificationOperation operation, Intent intent) {
            // Every handler whose canHandle returns true runs, in the order added; the loop does
            // not stop at the first match.
            for (NotificationActionHandler handler : handlers) {
                if (handler.canHandle(operation)) {
                    handler.handleIntent(intent);
                }
            }
        }

        private void add(NotificationActionHandler handler) {
            handlers.add(handler);
        }
    }
}
