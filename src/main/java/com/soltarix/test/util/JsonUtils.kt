/*
 * Wraps Gson to turn JSON text into beans, lists and RepositoryBean wrappers, and objects back
 * into JSON. Generic wrappers are parsed with a ParameterizedType built at runtime by type(),
 * which keeps the element type that erasure removes from a plain Class. Every call creates its own
 * Gson, so nothing is shared between calls.
 */
package com.soltarix.test.util

import com.pelbemex.clparty.bean.RepositoryBean
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.LinkedList

object JsonUtils {
    /**
     * json数组转换为对应类型的List
     */
    fun <T> jsonToList(json: String, cls: Class<T>): List<T> {
        val gson = Gson()
        val list: MutableList<T> = ArrayList()
        // The root must be a JSON array; asJsonArray throws IllegalStateException for an object or
        // primitive, and each element is then parsed alone as cls.
        val array = JsonParser().parse(json).asJsonArray
        for (elem in array) {
            list.add(gson.fromJson(elem, cls))
        }
        return list
    }

    /**
     * 解析 RepositoryBean<clazz>
     */
    fun fromJson(json: String, clazz: Class<*>): RepositoryBean<*> {
        // For example type(RepositoryBean::class.java, Foo::class.java) describes
        // RepositoryBean<Foo>, so the inner data is parsed as Foo rather than as generic maps.
        return Gson().fromJson<RepositoryBean<*>>(json, type(RepositoryBean::class.java, clazz))
    }

    fun fromListJson(json: String, clazz: Class<*>): RepositoryBean<*>? {
        // Same parse as fromJson; only the declared return type is nullable.
        return Gson().fromJson<RepositoryBean<*>>(json, type(RepositoryBean::class.java, clazz))
    }

    /**
     * json转换为对应的Bean
     *
     * @return 返回对应的bean实体
     */
    fun toBean(jsonData: String, mBean: Class<*>): Any {
        // The !! throws NullPointerException whenever Gson yields null, as it does for the input
        // "null".
        return Gson().fromJson<Any>(jsonData, mBean as Type)!!
    }

    /**
     * json转换为bean的List
     *
     * @return 返回集合
     */
    fun <T> toBeans(resultStr: String, token: TypeToken<MutableList<T>>): LinkedList<T> {
        // The parsed list is handed to LinkedList's constructor, which throws if Gson yields null.
        return LinkedList(Gson().fromJson<MutableList<T>>(resultStr, token.type))
    }

    /**
     * 使用ParameterizedType构造带泛型参数的类型
     */
    fun type(raw: Class<*>, vararg args: Type): ParameterizedType {
        return ParameterizedTypeImpl(raw, args)
    }

    /**
     * Minimal ParameterizedType with no owner type, enough for Gson to read the raw class and its
     * arguments.
     */
    class ParameterizedTypeImpl(private val raw: Class<*>, args: Array<out Type>) :
        ParameterizedType {
        private val args: Array<Type>?
        override fun getActualTypeArguments(): Array<out Type> {
            return args!!
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return raw
        }

        init {
            // Unchecked cast from Array<out Type> to Array<Type>, so the vararg array is stored as
            // the argument list.
            this.args = args as Array<Type>
        }
    }

    /**
     * 对象转换为json
     */
    fun toJson(mBeans: Any): String {
        return Gson().toJson(mBeans)
    }
}
