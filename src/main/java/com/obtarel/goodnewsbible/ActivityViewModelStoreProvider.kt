/*
 * Returns the host activity's ViewModelStore on each call, so view models obtained through it are
 * shared activity-wide.
 */
package com.obtarel.goodnewsbible

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
