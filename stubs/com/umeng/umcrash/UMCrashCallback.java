// Stand-in for the Umeng crash reporter's callback type (not served): the reporter asks it for
// extra text to attach to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
