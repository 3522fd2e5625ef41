/*
 * A bare Activity with no code of its own; links open it.
 */
package com.dallenix.forum.activity.My.identification

import android.app.Activity

class VerifiedResultActivity : Activity()
