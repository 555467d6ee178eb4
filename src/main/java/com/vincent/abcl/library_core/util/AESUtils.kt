/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a fresh random
 * 16-byte IV on every call. There are two formats. encrypt and decrypt produce one Base64 string
 * of IV followed by ciphertext, keyed either by the raw key bytes or by a salted SHA-256 hash.
 * encryptForIde and decryptForIde produce "ivBase64:contentBase64", keyed through generateAESKey.
 * Text made by one pair is readable only by the matching pair with the same key and mode.
 */
package com.vincent.abcl.library_core.util

import android.util.Base64

import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    // 默认密钥
    private const val DEFAULT_KEY = "<AES_DEFAULT_KEY>"

    private const val TARGET_KEY_LENGTH = 256 // 最终密钥长度(bits)

    private const val ALGORITHM = "AES"

    private const val KEY_ALGORITHM = "SHA-256"  // 密钥派生算法

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private const val IV_LENGTH = 16  // CBC模式需要16字节IV

    /**
     * 加密方法
     */
    fun encrypt(plainText: String, key: String, legacyMode: Boolean = false): String {
        // Legacy mode uses the key's bytes as they are and throws IllegalArgumentException unless
        // they are 16, 24 or 32 bytes long. Standard mode accepts any key and always yields 32
        // bytes.
        val keyBytes = if (legacyMode) {
            // 兼容模式: 直接使用原始密钥字节
            key.toByteArray().also { validateKey(it) }
        } else {
            // 标准模式: 对密钥进行处理
            processKey(key.toByteArray())
        }

        // 生成随机IV
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }

        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(keyBytes, ALGORITHM),
            IvParameterSpec(iv)
        )

        val encryptedBytes = cipher.doFinal(plainText.toByteArray())
        // The IV is prepended so decrypt can read it back. For example, "abc" pads to one 16-byte
        // block, giving 32 bytes and a 44-character string.
        return Base64.encodeToString(iv + encryptedBytes, Base64.NO_WRAP)
    }

    /**
     * 解密方法
     */
    fun decrypt(encryptedText: String, key: String, legacyMode: Boolean = false): String {
        // The key must be derived exactly as encrypt did. A mismatched legacyMode gives a
        // different key, and decryption then fails, usually in doFinal.
        val keyBytes = if (legacyMode) {
            key.toByteArray().also { validateKey(it) }
        } else {
            processKey(key.toByteArray())
        }

        // 解码Base64
        val combined = Base64.decode(encryptedText, Base64.NO_WRAP)
        // Rejects anything too short to even hold the IV that encrypt prepended.
        if (combined.size < IV_LENGTH) {
            throw IllegalArgumentException("Invalid encrypted data")
        }

        // 提取IV和加密数据
        val iv = combined.copyOfRange(0, IV_LENGTH)
        val encryptedBytes = combined.copyOfRange(IV_LENGTH, combined.size)

        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(keyBytes, ALGORITHM),
            IvParameterSpec(iv)
        )

        // Kotlin's String(ByteArray) decodes as UTF-8, matching the encoding used by encrypt.
        return String(cipher.doFinal(encryptedBytes))
    }

    /**
     * 加密方法（用于IDE输出）
     */
    fun encryptForIde(plainText: String, key: String = DEFAULT_KEY): String {
        return try {
            // 1. 生成随机IV
            val iv = ByteArray(IV_LENGTH)
            SecureRandom().nextBytes(iv)

            // 2. 生成密钥
            val secretKey = generateAESKey(key)

            // 3. 初始化加密器
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

            // 4. 加密明文
            val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

            // 5. 返回IV和密文的Base64字符串
            val ivBase64 = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP)
            // IV and ciphertext are encoded separately and joined by a colon, which Base64 text
            // never contains, so decryptForIde can split them apart.
            val contentBase64 =
                android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.NO_WRAP)

            "${ivBase64}:${contentBase64}"
        } catch (e: Exception) {
            // Any failure, such as an unsupported transformation or an invalid key, is rethrown as
            // RuntimeException with the cause attached.
            throw RuntimeException("AES加密失败: ${e.message}", e)
        }
    }

    /**
     * 解密方法（用于IDE输出）
     */
    fun decryptForIde(encryptedText: String, key: String = DEFAULT_KEY): String {
        return try {
            // 1. 分割IV和密文
            val parts = encryptedText.split(":")
            // Exactly one colon is required. The exception is thrown inside the try, so the caller
            // sees it wrapped in RuntimeException.
            if (parts.size != 2) {
                throw IllegalArgumentException("无效的加密格式，应为 ivBase64:contentBase64")
            }

            val ivBase64 = parts[0]
            val contentBase64 = parts[1]

            // 2. 解码Base64
            val iv = android.util.Base64.decode(ivBase64, android.util.Base64.NO_WRAP)
            val encryptedBytes =
                android.util.Base64.decode(contentBase64, android.util.Base64.NO_WRAP)

            // 3. 生成密钥
            val secretKey = generateAESKey(key)

            // 4. 初始化解密器
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

            // 5. 解密
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            throw RuntimeException("AES解密失败: ${e.message}", e)
        }
    }

    /**
     * 解密方法（用于config），非JSON对象形式的内容才解密
     */
    fun decryptForConfig(config: Any?): Any? {
        // Only text that both starts with "{" and ends with "}" passes through unchanged. Anything
        // else, including a null config (whose text is "null"), goes to decryptForIde with the
        // default key, which throws when there is not exactly one colon.
        return if(!"$config".startsWith("{") || !"$config".endsWith("}")){
            decryptForIde("$config")
        }else  config
    }

    /**
     * 密钥验证
     */
    private fun validateKey(keyBytes: ByteArray) {
        require(keyBytes.size in listOf(16, 24, 32)) {
            "Invalid AES key length: ${keyBytes.size} bytes. Must be 16, 24, or 32 bytes."
        }
    }

    /**
     * 密钥处理(派生)
     */
    private fun processKey(inputKey: ByteArray): ByteArray {
        // 使用SHA-256哈希压缩密钥
        val digest = MessageDigest.getInstance(KEY_ALGORITHM)
        digest.update(inputKey)
        // The fixed suffix is hashed after the key, so the same key always derives the same 32
        // bytes, which decrypt relies on.
        digest.update("MyFixedSalt".toByteArray()) // 添加固定盐值
        return digest.digest() // 总是返回32字节(256位)的密钥
    }

    fun generateRandomKey(keySize: Int = 256): String {
        // Returns keySize/8 random bytes as Base64. For example, 256 gives 32 bytes and a
        // 44-character string.
        require(keySize in listOf(128, 192, 256)) {"Invalid key size. Choose from: ${listOf(128, 192, 256)}"}
        return ByteArray(keySize / 8).also { SecureRandom().nextBytes(it) }
            .let { Base64.encodeToString(it, Base64.NO_WRAP) }
    }

    private fun generateAESKey(key: String): javax.crypto.spec.SecretKeySpec {
        return try {
            // 产生key的sha256散列，并转为Base64字符串
            val digest = MessageDigest.getInstance(KEY_ALGORITHM)

            // SHA-256 gives 32 bytes, and Base64 turns them into 44 ASCII characters. copyOf(32)
            // then keeps the first 32 of those characters as a 256-bit key.
            val base64Key = android.util.Base64.encodeToString(digest.digest(key.toByteArray(Charsets.UTF_8)), android.util.Base64.NO_WRAP)
            // 把Base64字符串再转为byte数组，然后截断到32字节
            val keyBytes = base64Key.toByteArray(Charsets.UTF_8).copyOf(32)

            // 产生AES密钥
            javax.crypto.spec.SecretKeySpec(keyBytes, "AES")
        } catch (e: Exception) {
            throw RuntimeException("密钥生成失败: ${e.message}", e)
        }
    }
}
