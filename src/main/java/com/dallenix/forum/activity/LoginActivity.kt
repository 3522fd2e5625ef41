/*
 * A bare Activity with no code of its own; tests host dialogs here.
 */
package com.dallenix.forum.activity

import android.app.Activity

class LoginActivity : Activity()
