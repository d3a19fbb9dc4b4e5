/*
 * Picks an application region from a regions spec, then filters feature configs by it. The
 * constructor splits the spec on a decoded separator and keeps the first entry containing either
 * of two decoded markers. getFeatures returns the names of configs enabled everywhere or listing
 * that region.
 */
package app.util

import com.fendaria.cgm.model.enums.G6Feature
import com.fendaria.cgm.model.enums.G6FeatureScope

class G6FeatureFilter(regionsSpec: String) {
	
	/**
	 * Null when no entry contains either marker.
	 */
	@JvmField
	val applicationRegion: String? =
		regionsSpec.split(
			decodeDelimiter()
		).firstOrNull { data ->
			val str = decodeRegionMarker()
			data.contains(str) || data.contains(StringDecryptor.decode("", (KeyShift.nextValue() xor 0xffffa490.toInt()).toShort().toInt()))
		}
	
	// Decodes the separator between the entries of the regions spec.
	private fun decodeDelimiter(): String {
		val key = (KeySeed.nextValue() xor 0xffffc39b.toInt()).toShort()
		val codes = IntArray("".length)
		val cursor = CodePointCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val code = cursor.next()
			val codec = GlyphCodec.forCode(code)
			// Each code point is shifted down by twice the key plus its position, so a repeated
			// character decodes differently at each index.
			codes[index] = codec.encode(codec.decode(code) - (key + key + index))
			index++
		}
		return String(codes, 0, index)
	}
	
	// Decodes the text searched for in each entry of the regions spec.
	private fun decodeRegionMarker(): String {
		val base = (KeyMask.nextValue() xor 0x6b02).toShort()
		val step = (KeyMask.nextValue() xor 0x2b96).toShort()
		val codes = IntArray("".length)
		val cursor = CodePointCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val code = cursor.next()
			val codec = GlyphCodec.forCode(code)
			val keys = StringDecryptor.keys
			val mask = keys[index % keys.size]
			// Each code point is offset by a key cycling through StringDecryptor.keys, XORed with
			// base doubled plus index times step.
			codes[index] = codec.encode((mask.toInt() xor (base + base + index * step)) + codec.decode(code))
			index++
		}
		return String(codes, 0, index)
	}
	
	fun getFeatures(list: ArrayList<G6FeatureConfig>): List<G6Feature> =
		list.filter {
			// A missing enabledRegions list counts as not enabled.
			it.scope == G6FeatureScope.EnabledAll ||
			(
				it.scope == G6FeatureScope.EnabledRegional &&
				it.enabledRegions?.any { region -> region == applicationRegion } ?: false
			)
		}.map(G6FeatureConfig::name)
}
