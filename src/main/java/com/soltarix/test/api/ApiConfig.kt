package com.soltarix.test.api

typealias ApiConfig = com.soltarix.test.config.ApiConfig
