/*
 * Ends the current process by killing its own pid, then calls System.exit.
 */
package com.ralsadex.atomic.common;

import android.os.Process;
import android.util.Log;

public class ProcessUtils {

  public static void killSelf() {
    Log.d("atomic:ProcessUtils", "Process.killProcess");
    Process.killProcess(Process.myPid());
    System.exit(0);
  }
}
