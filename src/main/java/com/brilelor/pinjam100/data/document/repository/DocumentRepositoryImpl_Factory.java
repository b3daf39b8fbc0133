/*
 * Creates DocumentRepositoryImpl objects from three providers: a DocumentApi, an Android Context
 * and a Json instance. Each get() call resolves all three and passes them through newInstance to
 * the constructor in that fixed order.
 */
package com.brilelor.pinjam100.data.document.repository;

import android.content.Context;

import com.brilelor.pinjam100.data.document.remote.DocumentApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class DocumentRepositoryImpl_Factory implements Factory<DocumentRepositoryImpl> {
  private final Provider<DocumentApi> documentApiProvider;

  /**
   * The Context is supplied like any other dependency, so which Context the repository receives
   * depends on how this provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  private DocumentRepositoryImpl_Factory(Provider<DocumentApi> documentApiProvider,
      Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    this.documentApiProvider = documentApiProvider;
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DocumentRepositoryImpl get() {
    return newInstance(documentApiProvider.get(), contextProvider.get(), jsonProvider.get());
  }

  public static DocumentRepositoryImpl_Factory create(Provider<DocumentApi> documentApiProvider,
      Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    return new DocumentRepositoryImpl_Factory(documentApiProvider, contextProvider, jsonProvider);
  }

  /**
   * Usable directly by code that already holds the three dependencies, with no providers involved.
   */
  public static DocumentRepositoryImpl newInstance(DocumentApi documentApi, Context context,
      Json json) {
    return new DocumentRepositoryImpl(documentApi, context, json);
  }
}
