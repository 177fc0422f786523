/*
 * Turns a menu label into an action: closing the app, sharing its store link through a chooser,
 * opening the privacy policy in a viewer, or starting the home or collection screen. Callers pass
 * the label text itself, so each string here must match the menu text exactly.
 */
package com.melvetra.urdupoetry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvetra.urdupoetry.Activities.MyCollectionActivity

object NavigationController {
    fun NavigationItemSelected(
        context: Context,
        id: String,
        activity: Activity
    ) {
        // Labels are compared exactly and case-sensitively, and any other string does nothing.
        // Only "Exit" uses activity: finishAffinity closes it together with the activities below
        // it in the task that share its affinity.
        when (id) {
            "Exit" -> activity.finishAffinity()
            "Share" -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.melvetra.urdupoetry"
                )
                sendIntent.type = "text/plain"
                context.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "Share app using"
                    )
                )
            }
            "Privacy Policy" -> context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy-policy")
                )
            )
            "Home" -> context.startActivity(Intent(context, CategoriesActivity::class.java))
            "My Collection" -> context.startActivity(
                Intent(
                    context,
                    MyCollectionActivity::class.java
                )
            )
        }
    }
}
