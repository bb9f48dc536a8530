package com.soltarix.test.network

typealias HttpRequestFactory = com.soltarix.test.http.HttpRequestFactory
