// Stand-in for Youmi's ad SDK: a banner size in dp.
package a.b.c.os;

public enum OffersAdSize {
	SIZE_320x32(320, 32);

	final int width, height;

	OffersAdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
