package com.soltarix.test.response

typealias JsonCallback = com.soltarix.test.callback.JsonCallback
