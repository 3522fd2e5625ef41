/*
 * A bare Activity with no code of its own; links open it.
 */
package com.dallenix.forum.activity.live

import android.app.Activity

class LookLiveActivity : Activity()
