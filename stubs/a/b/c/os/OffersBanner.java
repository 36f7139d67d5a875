// Stand-in for Youmi's ad SDK: the banner as a solid bar.
package a.b.c.os;

import android.content.Context;
import android.view.View;

public class OffersBanner extends View {
	private final OffersAdSize size;

	public OffersBanner(Context context, OffersAdSize size) {
		super(context);
		this.size = size;
		setBackgroundColor(0xFF2E7D32);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
	}
}
