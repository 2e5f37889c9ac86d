// Stand-in for the CC component framework's IComponentCallback (not served by any registry): receives a component call's result.
package com.billy.cc.core.component;

public interface IComponentCallback {

    void onResult(CC cc, CCResult result);
}
