/*
 * Mod entry point that provides the shared mod id and logger, and only logs one message when
 * initialized.
 */
package com.example.fallpredict;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FallPredict implements ModInitializer {

  public static final String MOD_ID = "fallpredict";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  @Override
  public void onInitialize() {
    LOGGER.info("FallPredict initialized.");
  }
}
