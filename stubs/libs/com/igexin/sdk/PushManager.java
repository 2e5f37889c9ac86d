// Stand-in for Getui push's PushManager (not served by any registry): no push server is reachable, so no client id is ever issued and messages come only from a test's own deliverMessage call.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * This stub has an empty body, unlike the Getui SDK, whose initialize starts its push service.
     */
    public void initialize(Context context, Class<?> serviceClass) {
    }

    private Class<? extends GTIntentService> intentService;

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentService = serviceClass;
    }

    /**
     * Starts the registered intent service with a transmitted message, as the push server's delivery
     * would (a test's own call; nothing else sends one). Does nothing before registerPushIntentService.
     */
    public void deliverMessage(Context context, String taskId, String messageId, byte[] payload) {
        if (intentService == null) {
            return;
        }
        context.startService(new android.content.Intent(context, intentService)
                .putExtra(GTIntentService.EXTRA_TASK_ID, taskId)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    /** No push server takes the feedback, so it is never sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
