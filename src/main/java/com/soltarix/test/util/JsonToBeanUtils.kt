/*
 * Parses a server JSON reply in two passes. The first pass reads a plain RepositoryBean for its
 * status, and only a status of 0 leads to the typed parse into clazz.
 */
package com.soltarix.test.util

import com.pelbemex.clparty.bean.RepositoryBean

object JsonToBeanUtils {

    /*
  * json字符串 转 bean
  *
  * */
    fun <T> jsonToBean(json: String, clazz: Class<*>): RepositoryBean<T> {
        var repBean: RepositoryBean<T> = RepositoryBean<T>()
        // From this first pass only status and error are used; its payload is discarded.
        val respBaseBean: RepositoryBean<*> = JsonUtils.toBean(json, RepositoryBean::class.java) as RepositoryBean<String>
        if (respBaseBean.status == 0) {
            try {
                // If the typed parse throws, an error bean is returned.
                val t: RepositoryBean<T> = JsonUtils.fromJson(json, clazz) as RepositoryBean<T>
                repBean = t
            } catch (e: Exception) {
                repBean.status = 1
                repBean.error = "访问服务器失败"

            }
        } else {
            // A nonzero status is reported by copying status and error into the fresh bean, not by
            // returning the first-pass bean.
            repBean.status = respBaseBean.status
            repBean.error = respBaseBean.error
        }
        return repBean
    }

}
