package imaging.engine.sdk.core.emf;

import imaging.engine.sdk.core.internal.shared.exceptions.StreamOverflowException;
import imaging.engine.sdk.core.internal.shared.exceptions.UnsupportedOperation;
import imaging.engine.sdk.core.internal.shared.utils.NumberUtils;
import imaging.engine.sdk.core.internal.shared.system.Convert;
import imaging.engine.sdk.core.internal.shared.metafile.MetafileHelper;
import imaging.engine.sdk.core.internal.shared.serialization.EmfRecordLoader;
import imaging.engine.sdk.core.internal.shared.serialization.EmfRecordWriter;
import imaging.engine.sdk.core.internal.shared.rasterization.Rasterizer;
import imaging.engine.sdk.core.internal.shared.rendering.RasterizerFactory;
import imaging.engine.sdk.core.options.EmfRasterizationOptions;
import imaging.engine.sdk.core.options.OptionsBase;
import imaging.engine.sdk.core.options.RasterizationOptions;
import imaging.engine.sdk.core.io.DataSource;
import imaging.engine.sdk.core.records.WorldTransformRecord;
import imaging.engine.sdk.core.records.EmfImage;
import imaging.engine.sdk.core.records.EmfRecord;
import imaging.engine.sdk.core.model.Matrix;
import imaging.engine.sdk.core.model.Color;
import imaging.engine.sdk.core.model.RecordCollection;
import shaded.imaging.engine.core.model.Rectangle;
import imaging.engine.sdk.core.model.ImageOptionsBase;
import shaded.imaging.engine.core.model.OffsetStream;

/// <summary>
/// Provides a class to rasterize the image to raster images.
/// </summary>
public final class EmfRasterizer extends EmfRenderer
{
	private EmfImage image;
	/**
	 * Set by ensureRendered after a successful load and by setContext, so records are read from
	 * the source at most once unless a load fails.
	 */
	private boolean rendered = false;


	/// <summary>
	/// Determines whether the image is rendered.
	/// </summary>
	/// <value><see langword="true"/> if the image is rendered; otherwise, <see langword="false"/>.</value>
	@Override
	public final boolean isRendered()
	{
		return rendered;
	}

	/// <summary>
	/// Gets the image associated with current instance.
	/// </summary>
	/// <value>The image associated with current instance, or <see langword="null"/> if no image associated with.</value>
	public final EmfImage getImage()
	{
		return image;
	}

	@Override
	public final long getCapabilities()
	{
		return 4096L;
	}


	/// <summary>
	/// Scales the records of the image.
	/// </summary>
	/// <param name="width">在这里 指定缩放到的 目标宽度</param>
	/// <param name="height">在这里 指定缩放到的 目标高度</param>
	/// <param name="method">This parameter is ignored.</param>
	@Override
	public final void scaleRecords(int width, int height, int method)
	{
		// The current size is read before the bounds change below, so the ratios relate the
		// requested size to the size before the change.
		int w = getWidth();
		int h = getHeight();
		Rectangle rect = new Rectangle(0, 0, width, height);
		checkNotDisposed();
		MetafileHelper.setBounds(image.getMetafile(), rect, false);

		ensureRendered();
		RecordCollection context = super.getContext();
		int l = context.size();
		// With zero or one record nothing is inserted and only the bounds change.
		if (l > 1)
		{
			// Example: width 200 over a current width of 100 gives a horizontal factor of 2.0.
			double rw = (double)width / (double)w;
			double rh = (double)height / (double)h;
			Rectangle imggb = image.getMetafile().getBounds();

			// This offset keeps the left edge in place after scaling: a left of 10 with factor 2.0
			// gives 10 - 20 = -10, and the scaled 20 plus -10 is back at 10.
			int cx = imggb.getLeft() - NumberUtils.round(imggb.getLeft() * rw);
			int cy = imggb.getTop() - NumberUtils.round(imggb.getTop() * rh);

			WorldTransformRecord matrix = new WorldTransformRecord();
			matrix.setType(36);
			matrix.setMode(2);
			// The same record instance is inserted at every position below, so changing it later
			// affects every occurrence.
			matrix.setTransform(new Matrix((float)rw, 0.0F, 0.0F, (float)rh, cx, cy));
			// The scaling record goes after every record of type 35 and after the first record.
			for (int i = 0; i < context.size(); i++)
			{
				if (((EmfRecord)context.get(i)).getType() == 35)
				{
					context.insert(i + 1, matrix);
				}
			}
			// Inserted after the scan so this extra record does not shift the indices the loop
			// walked.
			context.insert(1, matrix);
		}
	}

	/// <summary>
	/// Not supported; always throws.
	/// </summary>
	@Override
	public final int getBitsPerPixel()
	{
		throw new UnsupportedOperation();
	}

	/// <summary>
	/// Sets the image associated with current instance.
	/// </summary>
	/// <param name="value">The image associated with current instance, or <see langword="null"/> if no image associated with.</param>
	public final void setImage(EmfImage value)
	{
		image = value;
	}

	/// <summary>
	/// Creates the rasterization options with specified arguments for rasterizing the image.
	/// </summary>
	/// <param name="args">The collection of <see cref="T:System.Object"/> that specifies the arguments which is used to create and initializes the rasterization options.</param>
	/// <returns>When overridden in a derived class, a <see cref="RasterizationOptions"/> that can be used to create a rasterizer to rasterize the image.</returns>
	@Override
	public final ImageOptionsBase invoke( Object[] args)
	{
		// Only the form (background color, page width, page height) is handled here; any other
		// count goes to the base implementation.
		if ((args.length != 3))
		{
			return super.invoke(args);
		}

		final Color ctx;
	     {
			ctx = new Color();
		}
		try
		{
			NumberUtils.unbox(args[0], Color.class).cloneTo(ctx);
		}
		catch (RuntimeException e)
		{
			// An argument that cannot be converted falls back to the base implementation instead
			// of throwing.
			return super.invoke(args);
		}

		final int w;
	     {
			try
			{
				w = Convert.toInt32(args[1]);
			}
			catch (RuntimeException e)
			{
				return super.invoke(args);
			}
		}
		final int h;
		{
			try
			{
				h = Convert.toInt32(args[2]);
			}
			catch (RuntimeException e)
			{
				return super.invoke(args);
			}
		}

		// Example: arguments (color, 800, 600) give options with that background and an 800 by 600
		// page.
		RasterizationOptions o = new EmfRasterizationOptions();
		o.setBackgroundColor(ctx);
		o.setPageWidth(w);
		o.setPageHeight(h);
		return o;
	}

	/// <summary>
	/// Renders the image and saves the result to specified <see cref="T:System.IO.Stream"/>.
	/// </summary>
	/// <param name="stream">The <see cref="T:System.IO.Stream"/> to saves the result.</param>
	@Override
	protected final void renderTo(DataSource stream)
	{
		OffsetStream output = new OffsetStream(stream);
		try
		{
			new EmfRecordWriter(output).write(this);
		}
		finally
		{
			// Runs even when writing throws.
			output.dispose();
		}
	}


	/// <summary>
	/// Gets the context for rasterizing the image.
	/// </summary>
	/// <value>The context for rasterizing the image, or <see langword="null"/> if no context is in use.</value>
	@Override
	public final EmfContext getContext()
	{
		return super.getContext();
	}


	/// <summary>
	/// Gets the height of the image.
	/// </summary>
	/// <value>The height of the image.</value>
	@Override
	public final int getHeight()
	{
		EmfImage t = image;
		if (t == null || t.getMetafile() == null)
		{
			// Integer.MIN_VALUE stands for "no image or metafile"; callers that use it as a size
			// get a negative value.
			return Integer.MIN_VALUE;
		}
		return NumberUtils.toInt(MetafileHelper.getSize(t.getMetafile()).getHeight());
	}

	/// <summary>
	/// Gets the width of the image.
	/// </summary>
	/// <value>The width of the image.</value>
	@Override
	public final int getWidth()
	{
		EmfImage t = image;
		if (t == null || t.getMetafile() == null)
		{
			return Integer.MIN_VALUE;
		}
		return NumberUtils.toInt(MetafileHelper.getSize(t.getMetafile()).getWidth());
	}

	/// <summary>
	/// Reads the records of the image into the context if that has not been done yet.
	/// </summary>
	@Override
	public final void ensureRendered()
	{
		checkNotDisposed();
		if (!rendered)
		{
			new EmfRecordLoader(getSourceStream()).load(this);
			// Set only after load returns, so a failing load leaves the flag false and the next
			// call tries again.
			rendered = true;
		}
	}

	/// <summary>
	/// Sets the context for rasterizing the image.
	/// </summary>
	/// <param name="value">The context for rasterizing the image, or <see langword="null"/> if no context is in use.</param>
	@Override
	public final void setContext(EmfContext value)
	{
		// Marks the image as rendered so ensureRendered never loads the source over a supplied
		// context, even when the value is null.
		rendered = true;
		super.setContext(value);
	}

	/// <summary>
	/// When overridden in a derived class, creates a rasterizer with specified rasterization options to rasterize the image.
	/// </summary>
	/// <param name="options">The rasterization options.</param>
	/// <returns>When overridden in a derived class, a <see cref="T:System.IDisposable"/> object to rasterize the image.</returns>
	@Override
	public final Rasterizer createRasterizer(OptionsBase options)
	{
		EmfRasterizationOptions  o = NumberUtils.tryCast(options, EmfRasterizationOptions.class);
		if (o == null)
		{
			// Every options object that is not EmfRasterizationOptions ends here.
			throw new StreamOverflowException("Options is not EmfRasterizationOptions");
		}
		return RasterizerFactory.create(this, getSourceStream(), 0, o);
	}
}
