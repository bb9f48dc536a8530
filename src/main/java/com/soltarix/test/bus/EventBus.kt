package com.soltarix.test.bus

typealias EventBus = LiveDataBus
