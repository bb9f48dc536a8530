package com.soltarix.test.util

typealias Md5Util = Md5Utils
