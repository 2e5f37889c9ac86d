// Stand-in for Getui push's GTCmdMessage (not served by any registry): a command result; none arrive here.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
