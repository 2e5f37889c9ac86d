// Stand-in for the CC component framework's CC (not served by any registry): a call to a named component, routed to the IComponent classes listed in the class-path resource cc-components.txt.
package com.billy.cc.core.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    /** Resource listing the components: one fully-qualified IComponent class name per line. */
    static final String COMPONENTS_RESOURCE = "cc-components.txt";

    private static final Map<String, IComponent> COMPONENTS = new HashMap<>();
    private static boolean sComponentsLoaded;
    private static final Map<String, CC> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String componentName;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final String callId = "cc-" + NEXT_ID.incrementAndGet();
    private String actionName;
    private Context context;
    private IComponentCallback callback;
    private CCResult result;

    private CC(String componentName) {
        this.componentName = componentName;
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    public String getActionName() {
        return actionName;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    Map<String, Object> getParams() {
        return params;
    }

    /** The context given to the builder, else the running Application. */
    public Context getContext() {
        if (context != null) {
            return context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public String getCallId() {
        return callId;
    }

    /**
     * Runs the call and returns its result. A component that answers later (onCall returned true)
     * is waited for, except on the main thread: its answer could only come from later main-thread
     * work, so there the result is an error with code CODE_ERROR_NOT_FINISHED.
     */
    public CCResult call() {
        start();
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        synchronized (this) {
            // Off the main thread this waits with no time limit, whereas CC calls have a timeout
            // and end with a timeout error.
            while (result == null && !mainThread) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            if (result != null) {
                return result;
            }
        }
        PENDING.remove(callId);
        return CCResult.error(CCResult.CODE_ERROR_NOT_FINISHED, "the component has not answered yet");
    }

    /** Runs the call on the main thread; the callback gets the result on the main thread. */
    public void callAsyncCallbackOnMainThread(IComponentCallback callback) {
        this.callback = callback;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start();
        } else {
            new Handler(Looper.getMainLooper()).post(this::start);
        }
    }

    /** Completes the pending call with this id; ids of finished or unknown calls are ignored. */
    public static void sendCCResult(String callId, CCResult result) {
        if (callId == null) {
            return;
        }
        CC cc = PENDING.remove(callId);
        if (cc != null) {
            cc.finish(result);
        }
    }

    private void start() {
        IComponent component = findComponent(componentName);
        if (component == null) {
            finish(CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component: " + componentName));
            return;
        }
        PENDING.put(callId, this);
        boolean answersLater = component.onCall(this);
        if (!answersLater) {
            // A component that returned false without sending a result gets CODE_ERROR_BUSINESS
            // here, whereas CC reports its own callback-not-invoked code.
            sendCCResult(callId, CCResult.error("component " + componentName + " gave no result"));
        }
    }

    private void finish(CCResult ccResult) {
        final IComponentCallback cb;
        synchronized (this) {
            if (result != null) {
                return;
            }
            result = ccResult != null ? ccResult : CCResult.error("null result");
            notifyAll();
            cb = callback;
        }
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onResult(this, result));
        }
    }

    private static synchronized IComponent findComponent(String name) {
        if (!sComponentsLoaded) {
            sComponentsLoaded = true;
            loadComponents();
        }
        return COMPONENTS.get(name);
    }

    private static void loadComponents() {
        Set<String> classNames = new HashSet<>();
        try {
            Enumeration<URL> urls = CC.class.getClassLoader().getResources(COMPONENTS_RESOURCE);
            while (urls.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(urls.nextElement().openStream(), "UTF-8"))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (line.isEmpty() || line.startsWith("#") || !classNames.add(line)) {
                            continue;
                        }
                        IComponent component = (IComponent) Class.forName(line).getDeclaredConstructor().newInstance();
                        COMPONENTS.put(component.getName(), component);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the components listed in " + COMPONENTS_RESOURCE, e);
        }
    }

    public static class Builder {
        private final CC cc;

        private Builder(String componentName) {
            cc = new CC(componentName);
        }

        public Builder setActionName(String actionName) {
            cc.actionName = actionName;
            return this;
        }

        public Builder addParam(String key, Object value) {
            cc.params.put(key, value);
            return this;
        }

        public Builder setContext(Context context) {
            cc.context = context;
            return this;
        }

        public CC build() {
            return cc;
        }
    }
}
