/*
 * Produces DocumentViewModel instances from a DocumentRepository provider. get() obtains a
 * repository on each call and forwards it to newInstance, which calls the constructor, so every
 * call yields a new view model. The constructor is private, so callers use create().
 */
package com.brilelor.pinjam100.presentation.viewmodel.document;

import com.brilelor.pinjam100.domain.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  /**
   * Read per get(); the provider's scope decides whether the repository is reused.
   */
  private final Provider<DocumentRepository> documentRepositoryProvider;

  private DocumentViewModel_Factory(Provider<DocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public DocumentViewModel get() {
    return newInstance(documentRepositoryProvider.get());
  }

  public static DocumentViewModel_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider) {
    return new DocumentViewModel_Factory(documentRepositoryProvider);
  }

  public static DocumentViewModel newInstance(DocumentRepository documentRepository) {
    return new DocumentViewModel(documentRepository);
  }
}
