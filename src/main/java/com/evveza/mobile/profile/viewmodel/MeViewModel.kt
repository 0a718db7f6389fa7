/*
 * Supplies display defaults for the profile screen. Each instance gets a placeholder guest name, a
 * badge count of zero, a placeholder text, and an avatar URL picked from ImageUrls.IMAGE_URL.
 * nextInt(size) gives an index from 0 to size-1.
 */
package com.evveza.mobile.profile.viewmodel

import image.ImageUrls
import java.util.Random
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MeViewModel : BaseViewModel() {
    var guestName: StringObservableField = StringObservableField("Khách thập phương")
    val guestAvatar = StringObservableField(ImageUrls.IMAGE_URL[Random().nextInt(ImageUrls.IMAGE_URL.size)])

    var badgeCount = IntObservableField(0)
    var homelessText = StringObservableField("Vô gia cư")
}
