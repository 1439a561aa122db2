package imaging.engine.sdk.core.emf;

import imaging.engine.sdk.core.internal.shared.utils.NumberUtils;
import imaging.engine.sdk.core.internal.shared.system.MessageBuilder;
import imaging.engine.sdk.core.internal.shared.system.TypeHelper;
import imaging.engine.sdk.core.internal.shared.rasterization.Rasterizer;
import imaging.engine.sdk.core.options.OptionsBase;
import imaging.engine.sdk.core.options.RasterizationOptions;
import imaging.engine.sdk.core.model.ImageOptionsBase;
import shaded.imaging.engine.core.model.BaseImage;

/**
 * Holds the record context shared by the EMF rendering classes and creates it on first use.
 */
public abstract class EmfRenderer extends BaseImage
{
	private EmfContext context;


	/// <summary>
	/// Gets the context for rasterizing the image.
	/// </summary>
	/// <value>The context for rasterizing the image; a new one is created when none is set.</value>
	public EmfContext getContext()
	{
		// Created lazily, so this getter never returns null; after setContext(null) the next read
		// starts an empty context.
		if (context == null)
		{
			context = new EmfContext();
		}
		return context;
	}

	/// <summary>
	/// Sets the context for rasterizing the image.
	/// </summary>
	/// <param name="value">The context for rasterizing the image, or <see langword="null"/> if no context is in use.</param>
	public void setContext(EmfContext value)
	{
		// Stores the reference as given, without copying it.
		context = value;
	}

	/// <summary>
	/// Formats the message of the exception thrown while saving the image with specified save options.
	/// </summary>
	/// <param name="options">The save options.</param>
	/// <returns>A string that is appended to the message of the exception.</returns>
	@Override
	protected final String formatSaveMessage(ImageOptionsBase options)
	{
		// Appends a hint that names the type of the given options together with
		// RasterizationOptions.
		return MessageBuilder.concat(super.formatSaveMessage(options), " Please sure that ", TypeHelper.getType(options).getName(), ".", NumberUtils.typeOf(RasterizationOptions.class).getName(), " is correct.");
	}

	/// <summary>
	/// When overridden in a derived class, creates a rasterizer with specified rasterization options to rasterize the image.
	/// </summary>
	/// <param name="options">The rasterization options.</param>
	/// <returns>When overridden in a derived class, a <see cref="T:System.IDisposable"/> object to rasterize the image.</returns>
	public abstract Rasterizer createRasterizer(OptionsBase options);
}
