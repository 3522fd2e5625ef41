/*
 * A bare Activity with no code of its own; links open it.
 */
package com.dallenix.forum.activity.basefunction

import android.app.Activity

class BaseFunctionPostActivity : Activity()
