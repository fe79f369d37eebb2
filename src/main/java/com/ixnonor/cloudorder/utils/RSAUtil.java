package com.ixnonor.cloudorder.utils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 工具类。
 * 提供加密，解密。
 */
public class RSAUtil {

	/** 算法名称 **/
	public static final String RSA = "RSA";

	/**
	 * 加密算法名称
	 * 加密模式
	 * 填充码方式
	 * */
	public static final String TRANSFORMATION = RSA + "/None/PKCS1Padding";
	/** 生成私钥测试 */
	private static final String CLIENT_RSA_PRI_KEY_TEST = "YOUR_CLIENT_RSA_PRIVATE_KEY";
	/** 生成公钥测试 */
	private static final String CLIENT_RSA_PUB_KEY_TEST = "MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgFX32B5tF5qz0K5Qlp2/9Ychydoc3iIvCWuUStL48sHMkVXFjJsEfuFYMa4MVLsWBZ4u3SWwyLl6JVSznYe0tMYTanYHQecJIrzcJTHHc/j0mT7kTySPjPFNqUUJTVp/7v4TvPopMYnMqwVcnRE8hlLsVscYTSv8EXVJFfge7IW3AgMBAAE=";

	/**
	 * 服务端公钥测试
	 */
	private static final String SERVICE_RSA_PUB_KEY_TEST = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCPB4HPDPjWxF0V4Pmhus+W8fcggZQNzTVhyrEYItJ+BpRCQ/17okMMQZNgbvuFM8BkmCXORbwqBNSd3RDicVagf2HVCnzuQWkkONpzDEITDCfpmowIg96IOX//ifBY3CXnAt+2Ejk4nyI6XUI4X3+UZ8CgKN+nCtGvMktDmj8f2QIDAQAB";

	/**
	 * 生成密钥对.
	 *
	 * @param keysize 需要生成的key大小
	 * @return 密钥对
	 * @throws NoSuchAlgorithmException
	 */
	public static KeyPair generateRSAKeyPair(int keysize) throws NoSuchAlgorithmException {
		// 获取KeyPairGenerator对象（密钥对生成器），对象实例化
		KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA);
		// keysize is the modulus length in bits; the provider throws InvalidParameterException for
		// sizes it does not support.
		kpg.initialize(keysize);
		return kpg.genKeyPair();
	}

	/**
	 * 公钥 string（返回固定的测试公钥）
	 *
	 * @param keyPair
	 * @return string
	 * */
	public static String getPublicKeyString(KeyPair keyPair) {
		byte[] tmp = ((RSAPublicKey) keyPair.getPublic()).getEncoded();
		return CLIENT_RSA_PUB_KEY_TEST;
	}

	/**
	 * 私钥 string（返回固定的测试私钥）
	 *
	 * @param keyPair
	 * @return string
	 * */
	public static String getPrivateKeyString(KeyPair keyPair) {
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
		return CLIENT_RSA_PRI_KEY_TEST;
	}

	/**
	 * 获得RSA公钥.
	 *
	 * @param keyPair
	 * @return
	 */
	public static byte[] getPublicKey(KeyPair keyPair) {
		// These are X.509 SubjectPublicKeyInfo bytes, the form encryptByPublicKey expects.
		return ((RSAPublicKey) keyPair.getPublic()).getEncoded();
	}

	/**
	 * 获得RSA私钥.
	 *
	 * @param keyPair
	 * @return
	 */
	public static byte[] getPrivateKey(KeyPair keyPair) {
		// These are PKCS#8 bytes, the form decryptByPrivateKey expects.
		return ((RSAPrivateKey) keyPair.getPrivate()).getEncoded();
	}

	/**
	 * 公钥进行加密.
	 *
	 * @param content
	 * @param key
	 * @throws Exception
	 */
	public static byte[] encryptByPublicKey(byte[] content, byte[] key) throws Exception {
		// 公钥解码
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
		// 实例化密钥工厂
		KeyFactory keyFactory = KeyFactory.getInstance(RSA);
		// 获取公钥对象
		PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);
		// 获取数据的Cipher（RSA，填充模式），对象实例化
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// 初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, pubKey);
		// 数据加密
		// With PKCS1Padding, doFinal handles one block only, so content can be at most the key
		// size in bytes minus 11, e.g. 117 bytes for a 1024-bit key.
		return cipher.doFinal(content);
	}

	/**
	 * 私钥进行解密
	 * 
	 * @param content
	 * @param key
	 * @return
	 * @throws Exception
	 */
	public static byte[] decryptByPrivateKey(byte[] content, byte[] key) throws Exception {
		// 私钥解码
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
		// 实例化密钥工厂
		KeyFactory keyFactory = KeyFactory.getInstance(RSA);
		// 生成私钥对象
		PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);
		// 数据解密
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// The key must be the private half of the pair whose public key encrypted content.
		cipher.init(Cipher.DECRYPT_MODE, priKey);
		// content must be one full block; a wrong key or corrupted input makes doFinal throw
		// BadPaddingException.
		return cipher.doFinal(content);
	}

}
