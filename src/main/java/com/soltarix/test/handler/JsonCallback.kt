package com.soltarix.test.handler

typealias JsonCallback = com.soltarix.test.callback.JsonCallback
