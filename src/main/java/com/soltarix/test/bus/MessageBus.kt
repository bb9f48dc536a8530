package com.soltarix.test.bus

typealias MessageBus = LiveDataBus
