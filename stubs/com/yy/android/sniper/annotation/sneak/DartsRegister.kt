// Stand-in for the Darts framework's annotation that registers a class under the type it implements.
package com.yy.android.sniper.annotation.sneak

import kotlin.reflect.KClass

annotation class DartsRegister(val dependent: KClass<*>, val lazyLoad: Boolean)
