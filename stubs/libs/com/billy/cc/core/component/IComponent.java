// Stand-in for the CC component framework's IComponent (not served by any registry): a component reached by name; list its class in cc-components.txt.
package com.billy.cc.core.component;

public interface IComponent {

    String getName();

    /** Returns true when the component answers later with CC.sendCCResult(cc.getCallId(), ...). */
    boolean onCall(CC cc);
}
