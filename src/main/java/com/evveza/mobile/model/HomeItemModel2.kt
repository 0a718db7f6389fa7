/*
 * Mutable holder pairing a name and string id with a Truyen list.
 */
package com.evveza.mobile.model

import com.evveza.mobile.model.home.Truyen

class HomeItemModel2(var name: String, var id: String, var data: MutableList<Truyen>)
