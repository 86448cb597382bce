/*
 * Sends hand-written JSON requests, with keys in each language, to the runner by operation name
 * and compares the sentence returned. French cases go through conseil, which fixes the name and
 * felt temperature and varies only storm flag and rain.
 */
package decision.gettingStarted.mymodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import runner.Runner;

/** The Spanish, French, Chinese and Japanese weather-advice decisions, run from the runner. */
class WeatherAdviceLanguagesTest {

	static Object run(String operation, String json) throws Exception {
		return Runner.run(operation, Runner.JSON.readTree(json));
	}

	/**
	 * Storm flag and rain are concatenated into the JSON text as a boolean and an integer.
	 */
	static Object conseil(boolean storm, int rain) throws Exception {
		return run("ConseilMeteo-conseil-meteo", "{\"nom\":\"Marie\",\"prévisionMétéo\":{\"AlerteTempête\":" + storm
				+ ",\"PrévisionDesPrécipitations\":" + rain + ",\"TempératureRessentie\":\"Froid\"}}");
	}

	@Test
	void recomendacionesMeteorologicas() throws Exception {
		assertEquals("¡Hola Ana! El día será frío. ¡Coge un abrigo!", run("RecomendacionesMeteorológicas-recomendaciones-meteo",
				"{\"nombre\":\"Ana\",\"pronósticoDelTiempo\":{\"alertaDeTormenta\":false,\"pronósticoDeLluvia\":10,\"temperatura\":\"frío\"}}"));
	}

	@Test
	void conseilMeteo() throws Exception {
		assertEquals("Bonjour Marie ! Journée froide ! Prenez un manteau.", conseil(false, 10));
	}

	@Test
	void chineseDecision() throws Exception {
		assertEquals("你好，小明！天气冷。加件衣服。", run("我的决策模型-我的决策模型",
				"{\"名字\":\"小明\",\"天气\":{\"风暴预警\":false,\"降雨预测\":10,\"温度\":\"寒冷\"}}"));
	}

	@Test
	void japaneseDecision() throws Exception {
		assertEquals("こんにちは、太郎さん！寒い日です。コートを着ましょう。", run("私のモデル-私のモデル",
				"{\"名前\":\"太郎\",\"天気\":{\"嵐の警報\":false,\"雨の予報\":10,\"気温\":\"寒い\"}}"));
	}

	@Test
	void japaneseDefaultWhenNoRuleFires() throws Exception {
		// With rain 1000 no rule applies, yet this model returns a fixed default sentence rather
		// than null, unlike the French case at 100.
		assertEquals("申し訳ありません。応答するための情報が不足しています。", run("私のモデル-私のモデル",
				"{\"名前\":\"太郎\",\"天気\":{\"嵐の警報\":false,\"雨の予報\":1000,\"気温\":\"寒い\"}}"));
	}

	@Test
	void writtenWeatherTableKeepsTheStormFirstAndTheRainBands() throws Exception {
		// The storm flag wins even at a rain value of 50.
		assertEquals("Bonjour Marie ! Il serait prudent de rester à la maison. Une alerte tempête est en cours.", conseil(true, 50));
		assertEquals("Bonjour Marie ! Journée nuageuse ! Pensez à votre parapluie.", conseil(false, 20));
		assertEquals("Bonjour Marie ! Journée pluvieuse ! Prenez un parapluie.", conseil(false, 99));
		// 99 still gives rainy advice while 100 gives none, so the last band ends below 100.
		assertNull(conseil(false, 100));
	}
}
