/*
 * Wraps FragmentManager transactions in one-call helpers. Each add or replace helper first looks
 * for an existing fragment by container id or tag and returns without doing anything if one is
 * found, so repeated calls do not stack duplicates. Transactions are built in inTransaction, which
 * commits, or in inTransactionAllowingStateLoss, which chooses between commit and
 * commitAllowingStateLoss.
 */
package com.lorvibex.library

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun <F : Fragment> FragmentManager.addFragment(
    @IdRes containerViewId: Int,
    f: () -> F,
) {
    // The lookup is by container, so any fragment already in it blocks the add, whatever its type.
    if (findFragmentById(containerViewId) != null) {
        return
    }
    inTransaction {
        // The lambda is called only after the check, so no fragment is created when the add is
        // skipped.
        add(containerViewId, f())
    }
}

inline fun <F : Fragment> FragmentManager.addFragment(
    @IdRes containerViewId: Int,
    tag: String,
    f: () -> F,
) {
    if (findFragmentByTag(tag) != null) {
        return
    }
    inTransaction {
        add(containerViewId, f(), tag)
    }
}

inline fun FragmentManager.addFragment(
    tag: String,
    fragmentCreator: () -> Fragment,
) {
    if (findFragmentByTag(tag) != null) {
        return
    }
    inTransaction {
        // Added with no container, so this fragment has no view slot and is found only by its tag.
        add(fragmentCreator(), tag)
    }
}

inline fun <F : Fragment> FragmentManager.addFragmentToBackStack(
    @IdRes containerViewId: Int,
    tag: String,
    f: () -> F,
) {
    if (findFragmentByTag(tag) != null) {
        return
    }
    inTransaction {
        // The back stack entry uses the same tag; popping it removes the fragment, after which the
        // tag lookup allows adding again.
        add(containerViewId, f(), tag)
            .addToBackStack(tag)
    }
}

fun FragmentManager.replaceFragmentAllowingStateLoss(
    @IdRes containerViewId: Int,
    tag: String,
    allowStateLoss: Boolean = false,
    fragmentCreator: () -> Fragment,
) {
    // An existing fragment with this tag skips the replace even if it sits in another container.
    if (findFragmentByTag(tag) != null) {
        return
    }
    inTransactionAllowingStateLoss(
        allowStateLoss = allowStateLoss,
    ) {
        replace(containerViewId, fragmentCreator(), tag)
    }
}

fun FragmentManager.addFragmentAllowingStateLoss(
    tag: String?,
    allowStateLoss: Boolean = false,
    fragmentCreator: () -> Fragment,
) {
    if (findFragmentByTag(tag) != null) {
        return
    }
    inTransactionAllowingStateLoss(
        allowStateLoss = allowStateLoss,
    ) {
        add(fragmentCreator(), tag)
    }
}

/**
 * commit only schedules the transaction, so the tag lookups above do not see this fragment until
 * it runs.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction): Int =
    beginTransaction()
        .func()
        .commit()

fun FragmentManager.removeFragment(tag: String) {
    val fragment = findFragmentByTag(tag) ?: return
    inTransaction {
        remove(fragment)
    }
}

fun FragmentManager.inTransactionAllowingStateLoss(
    allowStateLoss: Boolean = false,
    func: FragmentTransaction.() -> FragmentTransaction,
): FragmentTransaction =
    beginTransaction()
        .func()
        .apply {
            if (allowStateLoss) {
                // Allows committing after the manager has saved its state, at the cost of that
                // change being missing after restore.
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
