package com.valreno.freetarot.util.security

/**
 * Values the code keeps encrypted. Their decoding is left out on purpose: decrypt hands the stored
 * value on unchanged (the local horoscope API stand-in takes any non-empty key).
 */
object EncryptUtils {

    fun decrypt(value: String): String = value
}
