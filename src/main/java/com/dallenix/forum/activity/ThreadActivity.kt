/*
 * A bare Activity that getThreadIntent and thread links target.
 */
package com.dallenix.forum.activity

import android.app.Activity

class ThreadActivity : Activity()
