package com.valreno.freetarot.util

import kotlin.random.Random

class RandomUtil {

    companion object {
        /**
         * A random number from min up to, but not including, max.
         */
        fun getRandom(min: Int, max: Int): Int = Random.nextInt(min, max)

        /**
         * A random number from min up to and including max.
         */
        fun getRandomIncludingLimit(min: Int, max: Int): Int = Random.nextInt(min, max + 1)
    }
}
