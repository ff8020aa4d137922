package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * Stand-in for the AndEngine TexturePacker extension: reads a pack XML from the assets,
 * <texture file="image.png" width=".." height=".."> with <textureregion id x y width height/> lines,
 * and checks that its image is there.
 */
public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath)
			throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement();
			// Opens and closes the image only to check that it exists; AndEngine decodes it onto
			// the atlas, which here holds no pixels.
			pAssetManager.open(mAssetBasePath + texture.getAttribute("file")).close();
			// Filtering is fixed at BILINEAR; AndEngine takes it from the pack's attributes.
			final BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager,
					getInt(texture, "width"), getInt(texture, "height"), TextureOptions.BILINEAR);
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(new TexturePackerTextureRegion(atlas, getInt(region, "id"), getInt(region, "x"),
						getInt(region, "y"), getInt(region, "width"), getInt(region, "height")));
			}
			return new TexturePack(atlas, library);
		} catch (Exception e) {
			throw new TexturePackParseException(e);
		}
	}

	private static int getInt(final Element pElement, final String pAttribute) {
		return Integer.parseInt(pElement.getAttribute(pAttribute));
	}
}
